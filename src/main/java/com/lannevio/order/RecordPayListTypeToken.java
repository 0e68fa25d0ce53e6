/*
 * Captures the generic type List<RecordPayModel> so Gson can parse the payment record JSON array
 * for RecordListFragment.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.RecordPayModel;

import java.util.List;

class RecordPayListTypeToken extends TypeToken<List<RecordPayModel>> {

	final RecordListFragment fragment;


	RecordPayListTypeToken(RecordListFragment fragment) {
		this.fragment = fragment;
	}
}
