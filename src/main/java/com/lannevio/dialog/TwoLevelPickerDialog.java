/*
 * Province and city picker on two linked wheels, fed from its own XML asset with the same
 * structure as the three-level picker. onAttach parses the asset through loadData before
 * onCreateView binds the wheels. A province change rebuilds the city wheel from index 0, and a
 * city change recomputes selectedCity. Confirm sends only the province and city names to the
 * target fragment and then dismisses; the district data is parsed and stored but no wheel offers
 * it.
 */
package com.lannevio.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.area.picker.model.CityModel;
import com.area.picker.model.DistrictModel;
import com.area.picker.model.ProvinceModel;
import com.area.picker.parser.ProvinceXmlHandler;
import com.lannevio.R;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class TwoLevelPickerDialog extends DialogFragment implements View.OnClickListener, OnWheelChangedListener {
	
	/**
	 * Filled by loadData in file order, so index i matches item i of the province wheel.
	 */
	protected String[] provinces;
	/**
	 * Keyed by province name; a repeated name keeps only the later city list.
	 */
	protected Map<String, String[]> citiesByProvince = new HashMap<String, String[]>();
	/**
	 * Keyed by city name alone; a city name reused elsewhere overwrites the earlier entry.
	 */
	protected Map<String, String[]> districtsByCity = new HashMap<String, String[]>();
	/**
	 * Flat name-to-code lookup in which the last duplicate name wins.
	 */
	protected Map<String, String> districtCodes = new HashMap<String, String>();
	
	protected String selectedProvince;
	protected String selectedCity;
	/**
	 * After loadData this holds the first district's code, and it appears only in the onConfirm
	 * log lines.
	 */
	protected String selectedDistrict = "";	
	
		
	private WheelView provinceWheel; //省份
	private WheelView cityWheel;	 //城市
	private Button confirmButton;
	
	
	/**
	 * Keys share their names with the three-level picker; this dialog's result carries only the
	 * first two.
	 */
	public static String KEY_CURRENT_NAME = "EXTRA_CURRENTNAME";//当前省份名
	public static String KEY_CURRENT_CITY_NAME="EXTRA_CURRENTCITYNAME"; //当前城市名
	public static String KEY_CURRENT_DISTRICT_NAME="EXTRA_CURRENTDISTRICTNAME";//当前县区名
	
	/**
	 * Does nothing without a target fragment; otherwise it sends the province and city names as
	 * extras.
	 */
	private void sendResult(int resultCode) {
		if (getTargetFragment() == null) {
			return;
		}
		
		Intent i = new Intent();
		i.putExtra(KEY_CURRENT_NAME, selectedProvince );
		i.putExtra(KEY_CURRENT_CITY_NAME,selectedCity);
		
		getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
		
	}
	
	public static TwoLevelPickerDialog newInstance() {
		
		TwoLevelPickerDialog fragment = new TwoLevelPickerDialog();
		fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		
		View v = inflater.inflate(R.layout.dialog_picker_district_two, null);
		
		provinceWheel = (WheelView) v.findViewById(R.id.dialog_picker_district_province_two);
		cityWheel = (WheelView) v.findViewById(R.id.dialog_picker_district_city_two);
		confirmButton = (Button) v.findViewById(R.id.dialog_picker_district_ok_two);
		
		
		bindListeners();
		setupWheels();
		
		return v;
	}

	/**
	 * The fragment handles both wheels and the confirm click, telling the wheels apart by
	 * reference in onChanged.
	 */
	private void bindListeners() {
		
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		
		confirmButton.setOnClickListener(this);
		
	}
	
	/**
	 * Needs provinces from loadData in onAttach; updateCities installs the city adapter.
	 */
	private void setupWheels() {
	
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provinces));
		provinceWheel.setVisibleItems(7);
		cityWheel.setVisibleItems(7);
		
		updateCities();
		updateDistricts();
		
	}
	
	/**
	 * Example: with the province wheel at 0, selectedProvince is provinces[0], and its city list
	 * (or one empty entry when it is missing) becomes the city wheel, starting at index 0.
	 */
	private void updateCities() {
		
		int currentProvince = provinceWheel.getCurrentItem();
		selectedProvince = provinces[currentProvince];
		
		String[] cities = citiesByProvince.get(selectedProvince);
		// An unknown province, or one without cities, shows one empty entry instead of an empty
		// wheel.
		if(cities == null || cities.length == 0) {
			cities = new String[]{""};
		}
		ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(getActivity(), cities);
		cityWheel.setViewAdapter(cityAdapter);
		cityWheel.setCurrentItem(0);
		updateDistricts();
		
	}
	
	/**
	 * Reads the city wheel's index against the current province's list to set selectedCity.
	 */
	private void updateDistricts() {
		
		int currentCity = cityWheel.getCurrentItem();
		String[] cities = citiesByProvince.get(selectedProvince);
		// A missing or empty city list gives an empty city name instead of an index lookup.
		selectedCity = cities == null || cities.length == 0 ? "" : cities[currentCity];
		String[] districts = districtsByCity.get(selectedCity);
		if(districts == null) {
			districts = new String[]{""};
		}
		
	}
	
	/**
	 * Logs the selection and then reports RESULT_OK through sendResult.
	 */
	private void onConfirm() {
		Log.i("testXin", "当前选中:" +  selectedProvince + "," + selectedCity + ",," +  selectedDistrict);
		System.out.println("xinTest当前选中:" +  selectedProvince + "," + selectedCity + ",," +selectedDistrict);
		sendResult(Activity.RESULT_OK);
	}
	
	/**
	 * The same flattening as the three-level picker, but from its own asset; each call adds to the
	 * existing maps rather than clearing them.
	 */
	protected void loadData() {
		AssetManager assetManager = getActivity().getAssets();
		try {			
			InputStream ins = assetManager.open("province_data_two.xml");
			
			SAXParserFactory spf = SAXParserFactory.newInstance();
		    SAXParser sp = spf.newSAXParser();
		    ProvinceXmlHandler handler = new ProvinceXmlHandler();
		    sp.parse(ins, handler);
		    ins.close();

		    // Get the parsed data
		    List<ProvinceModel> provinceList = handler.getDataList();

		    // init default selected values
		    if(provinceList != null && !provinceList.isEmpty()) {
		    	selectedProvince = provinceList.get(0).getName();
		    	List<CityModel> cityList = provinceList.get(0).getCityList();
		    	if(cityList != null && !cityList.isEmpty()) {
		    		selectedCity = cityList.get(0).getName();
		    		
		    		 List<DistrictModel> districtList = cityList.get(0).getDistrictList();
		    		 if(!districtList.isEmpty()) {
		    		 selectedDistrict = districtList.get(0).getCode();//采用区域Id
		    		 }
		    	}
		    }
			
		    // Provinces
		    provinces = new String[provinceList.size()];
		    
		    // Example: a province with 2 cities of 3 and 4 districts adds one province name, a
		    // 2-entry city array, two district arrays and 7 code entries.
		    for(int i=0;i<provinceList.size();i++) {
		    	
		    	// Provinces
		    	provinces[i] = provinceList.get(i).getName();
		    	
		    	// Cities
		    	List<CityModel> cityList = provinceList.get(i).getCityList();
		        String[] cities = new String[cityList.size()];
		        
		        for(int j=0;j<cityList.size();j++) {
		        	cities[j] = cityList.get(j).getName();
		        	
		        	List<DistrictModel> districtList = cityList.get(j).getDistrictList();
		        	String[] districts = new String[districtList.size()];
		            DistrictModel[] districtArray = new DistrictModel[districtList.size()];
		            for(int k=0; k<districtList.size(); k++) {
		            	DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getCode());
		            	districtCodes.put(districtList.get(k).getName(), districtList.get(k).getCode());
		            	districtArray[k] = districtModel;
		            	districts[k] = districtArray[k].getName();
		            }
		            districtsByCity.put(cities[j], districts);
		        }
		        
		        citiesByProvince.put(provinceList.get(i).getName(), cities);
		    }		    
			
		} catch(Throwable e) {
			// Any failure is only printed, and the fields stay as filled up to that point.
			e.printStackTrace();
		}
		
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		
		// Only these two wheels are registered, so no other wheel reaches this method.
		if(wheel == provinceWheel) {
			updateCities();
		} else if(wheel == cityWheel) {
			updateDistricts();
		} 
		
	}

	@Override
	public void onAttach(Activity activity) {
		
		super.onAttach(activity);
		
		// Data must be loaded before onCreateView builds the wheels, which comes after onAttach.
		loadData();
		
	}

	@Override
	public void onClick(View v) {
		
		// Only the confirm button has a case; other view ids are ignored.
		switch(v.getId()) {
			case R.id.dialog_picker_district_ok_two:
				onConfirm();
				dismiss();
				break;
			
		}
		
	}	

}
