/*
 * Province, city and district picker built from three linked wheels over an XML asset. onAttach
 * runs loadData first, which parses the asset into a province name array and into maps from
 * province to cities, city to districts and district name to code. onCreateView then binds the
 * wheels to that data. Turning a wheel cascades through onChanged: a new province rebuilds the
 * city wheel, which rebuilds the district wheel, each starting at its first entry. The confirm
 * button sends the three chosen names to the target fragment and dismisses.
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

public class ThreeLevelPickerDialog extends DialogFragment implements View.OnClickListener, OnWheelChangedListener {
	
	/**
	 * Filled by loadData in file order, so index i matches item i of the province wheel.
	 */
	protected String[] provinces;
	/**
	 * Keyed by province name, so two provinces with the same name keep only the later city list.
	 */
	protected Map<String, String[]> citiesByProvince = new HashMap<String, String[]>();
	/**
	 * Keyed by city name alone, so a city name reused under another province overwrites the
	 * earlier district list.
	 */
	protected Map<String, String[]> districtsByCity = new HashMap<String, String[]>();
	/**
	 * Name-to-code lookup, flat across all cities; for duplicate district names the last one
	 * parsed wins.
	 */
	protected Map<String, String> districtCodes = new HashMap<String, String>();
	
	/**
	 * The current selections, kept in step with the wheels by updateCities, updateDistricts and
	 * onChanged.
	 */
	protected String selectedProvince;
	protected String selectedCity;
	protected String selectedDistrict = "";	
	
	// 区域码，不会随结果返回给调用者
	protected String selectedDistrictCode = "";
	
	private WheelView provinceWheel; //省份
	private WheelView cityWheel;	 //城市
	private WheelView districtWheel; //县区域 
	private Button confirmButton;
	
	
	/**
	 * Extra keys for the result Intent; the caller reads the selections under these names.
	 */
	public static String KEY_CURRENT_NAME = "EXTRA_CURRENTNAME";//当前省份名
	public static String KEY_CURRENT_CITY_NAME="EXTRA_CURRENTCITYNAME"; //当前城市名
	public static String KEY_CURRENT_DISTRICT_NAME="EXTRA_CURRENTDISTRICTNAME";//当前县区名
	
	/**
	 * Does nothing without a target fragment; otherwise the three names go out as Intent extras.
	 */
	private void sendResult(int resultCode) {
		if (getTargetFragment() == null) {
			return;
		}
		
		Intent i = new Intent();
		i.putExtra(KEY_CURRENT_NAME, selectedProvince );
		i.putExtra(KEY_CURRENT_CITY_NAME,selectedCity);
		i.putExtra(KEY_CURRENT_DISTRICT_NAME, selectedDistrict);
		
		getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
		
	}
	
	public static ThreeLevelPickerDialog newInstance() {
		
		ThreeLevelPickerDialog fragment = new ThreeLevelPickerDialog();
		fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		
		View v = inflater.inflate(R.layout.dialog_picker_district, null);
		
		provinceWheel = (WheelView) v.findViewById(R.id.dialog_district_province);
		cityWheel = (WheelView) v.findViewById(R.id.dialog_district_city);
		districtWheel = (WheelView) v.findViewById(R.id.dialog_district_district);
		confirmButton = (Button) v.findViewById(R.id.dialog_district_ok);
		
		
		bindListeners();
		setupWheels();
		
		return v;
	}

	/**
	 * The fragment itself handles every wheel change and the confirm click, and onChanged tells
	 * the wheels apart by reference.
	 */
	private void bindListeners() {
		
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
		
		confirmButton.setOnClickListener(this);
		
	}
	
	/**
	 * Needs provinces already filled by loadData in onAttach; the city and district adapters are
	 * installed inside updateCities.
	 */
	private void setupWheels() {
	
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provinces));
		provinceWheel.setVisibleItems(7);
		cityWheel.setVisibleItems(7);
		districtWheel.setVisibleItems(7);
		
		updateCities();
		updateDistricts();
		
	}
	
	/**
	 * Example: with the province wheel at 2, selectedProvince becomes provinces[2], the city wheel
	 * shows that province's cities from index 0, and updateDistricts then fills the district wheel
	 * for the first city.
	 */
	private void updateCities() {
		
		int currentProvince = provinceWheel.getCurrentItem();
		selectedProvince = provinces[currentProvince];
		
		String[] cities = citiesByProvince.get(selectedProvince);
		// An unknown province, or one without cities, shows a single empty entry rather than an
		// empty wheel.
		if(cities == null || cities.length == 0) {
			cities = new String[]{""};
		}
		ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(getActivity(), cities);
		cityWheel.setViewAdapter(cityAdapter);
		cityWheel.setCurrentItem(0);
		updateDistricts();
		
	}
	
	private void updateDistricts() {
		
		// Relies on the city wheel having been built from this same province's list, so its index
		// fits the array.
		int currentCity = cityWheel.getCurrentItem();
		String[] cities = citiesByProvince.get(selectedProvince);
		// A missing or empty city list gives an empty city name, which finds no districts and
		// falls back to one empty entry.
		selectedCity = cities == null || cities.length == 0 ? "" : cities[currentCity];
		String[] districts = districtsByCity.get(selectedCity);
		if(districts == null || districts.length == 0) {
			districts = new String[]{""};
		}
		ArrayWheelAdapter<String> districtAdapter = new ArrayWheelAdapter<String>(getActivity(), districts);
		districtWheel.setViewAdapter(districtAdapter);
		districtWheel.setCurrentItem(0);		
		// Resets the chosen district to the first entry. selectedDistrictCode is not touched here,
		// so it keeps its previous value until the district wheel itself changes.
		selectedDistrict = districts[0];
		
	}
	
	/**
	 * Both log lines print the selection and code; only sendResult carries anything back.
	 */
	private void onConfirm() {
		Log.i("testXin", "当前选中:" +  selectedProvince + "," + selectedCity + "," +  selectedDistrict+","+selectedDistrictCode);
		System.out.println("xinTest当前选中:" +  selectedProvince + "," + selectedCity + "," +  selectedDistrict+","+selectedDistrictCode);
		sendResult(Activity.RESULT_OK);
	}
	
	/**
	 * Fills the maps from the bundled asset. It is called from onAttach, so a second attach parses
	 * again and re-puts the same keys without clearing the maps first.
	 */
	protected void loadData() {
		AssetManager assetManager = getActivity().getAssets();
		try {			
			InputStream ins = assetManager.open("province_data.xml");
			
			SAXParserFactory spf = SAXParserFactory.newInstance();
		    SAXParser sp = spf.newSAXParser();
		    ProvinceXmlHandler handler = new ProvinceXmlHandler();
		    // ProvinceXmlHandler collects models from the parse events; its list is read only
		    // after parse returns.
		    sp.parse(ins, handler);
		    ins.close();

		    // Get the parsed data
		    List<ProvinceModel> provinceList = handler.getDataList();

		    // init default selected values
		    if(provinceList != null && !provinceList.isEmpty()) {
		    	// Preselects the first province, city and district, so a confirm without turning
		    	// any wheel still has values.
		    	selectedProvince = provinceList.get(0).getName();
		    	List<CityModel> cityList = provinceList.get(0).getCityList();
		    	if(cityList != null && !cityList.isEmpty()) {
		    		selectedCity = cityList.get(0).getName();
		    		
		    		 List<DistrictModel> districtList = cityList.get(0).getDistrictList();
		    		 if(!districtList.isEmpty()) {
		    		 selectedDistrict = districtList.get(0).getName();
		    		 selectedDistrictCode=districtList.get(0).getCode();
		    		 }
		    	}
		    }
			
		    // Provinces
		    provinces = new String[provinceList.size()];
		    
		    // Flattens the tree. For example, a province with 2 cities of 3 and 4 districts adds
		    // one province name, a 2-entry city array, district arrays of length 3 and 4, and 7
		    // code entries.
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
			// Any failure, such as a missing asset or bad XML, is only printed, and the fields
			// stay as filled up to that point.
			e.printStackTrace();
		}
		
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		
		if(wheel == provinceWheel) {
			updateCities();
		} else if(wheel == cityWheel) {
			updateDistricts();
		} else if(wheel == districtWheel) {
			// newValue indexes the district list of the current city directly, and the flat code
			// map then turns that name into a code.
			selectedDistrict = districtsByCity.get(selectedCity)[newValue];
			selectedDistrictCode = districtCodes.get(selectedDistrict);
		}
		
	}

	@Override
	public void onAttach(Activity activity) {
		
		super.onAttach(activity);
		
		// Data must exist before onCreateView builds the wheels, which comes after onAttach in the
		// fragment lifecycle.
		loadData();
		
	}

	@Override
	public void onClick(View v) {
		
		// Only the confirm button has a case; other view ids are ignored.
		switch(v.getId()) {
			case R.id.dialog_district_ok:
				// The result goes to the target before the dialog is dismissed.
				onConfirm();
				dismiss();
				break;
			
		}
		
	}	

}
