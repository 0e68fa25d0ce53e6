/*
 * One listener serves the six radio groups of RegisterFragment2, turning the checked button id
 * into a 1-based code stored in the matching field. Each field stays null until a button of its
 * group is checked, and isFormValid rejects any null one.
 */
package com.lannevio.order;

import android.widget.RadioGroup;

import com.lannevio.R;

/**
 * 选择检测
 * 
 *
 */
class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

	final RegisterFragment2 outer;

	RadioCheckListener(RegisterFragment2 ref) {
		outer = ref;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Cases are grouped by field, and the number is the code that goes into RegisterModel,
		// e.g. register_teach_zhuan sets educationValue to 3.
		switch (checkedId) {
		case R.id.register_friend_big:
			outer.yearMoney = 1;
			break;
		case R.id.register_friend_middle:
			outer.yearMoney = 2;
			break;
		case R.id.register_friend_small:
			outer.yearMoney = 3;
			break;
		case R.id.register_friend_suitable:
			outer.yearMoney = 4;
			break;

		case R.id.register_teach_zhong:
			outer.educationValue = 1;
			break;
		case R.id.register_teach_days:
			outer.educationValue = 2;
			break;
		case R.id.register_teach_zhuan:
			outer.educationValue = 3;
			break;
		case R.id.register_teach_skill:
			outer.educationValue = 4;
			break;

		case R.id.register_day_much:
			outer.lookDayValue = 1;
			break;

		case R.id.register_day_often:
			outer.lookDayValue = 2;
			break;

		case R.id.register_day_little:
			outer.lookDayValue = 3;
			break;

		case R.id.register_way_intenet:
			outer.friendSourceValue = 1;
			break;

		case R.id.register_way_interest:
			outer.friendSourceValue = 2;
			break;

		case R.id.register_way_other:
			outer.friendSourceValue = 3;
			break;

		case R.id.register_element_new:
			outer.friendKnowValue = 1;
			break;

		case R.id.register_element_turn:
			outer.friendKnowValue = 2;
			break;

		case R.id.register_element_other:
			outer.friendKnowValue = 3;
			break;

		case R.id.register_friend_shao:
			outer.friendsValue = 1;
			break;

		case R.id.register_friend_zhong:
			outer.friendsValue = 2;
			break;

		case R.id.register_friend_duo:
			outer.friendsValue = 3;
			break;

		// An unknown id changes no field, so an earlier choice stays in place.
		default:
			break;
		}
	}
}
