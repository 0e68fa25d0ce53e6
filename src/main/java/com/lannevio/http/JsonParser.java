/*
 * Normalises any server answer into a list of string-keyed maps, so callers read fields the same
 * way whatever shape the answer has.
 */
package com.lannevio.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JsonParser {

	/**
	 * Turns an answer into a list of maps: one per object of a JSON array, or one for a JSON
	 * object. A text value stays text ("0" stays "0"); an array or object value keeps its JSON
	 * text for gson. An answer that is not JSON comes back as one map with it under "data".
	 */
	public static ArrayList<HashMap<String, Object>> parse(String body) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		JsonElement root;
		try {
			// Gson reads a bare number such as 0 as a primitive, so that answer takes the last
			// branch and becomes one map whose data is "0".
			root = com.google.gson.JsonParser.parseString(body);
		} catch (JsonSyntaxException e) {
			root = null;
		}
		if (root != null && root.isJsonArray()) {
			for (JsonElement item : root.getAsJsonArray()) {
				// Every element must be a JSON object, because getAsJsonObject throws
				// IllegalStateException for any other kind.
				list.add(toMap(item.getAsJsonObject()));
			}
		} else if (root != null && root.isJsonObject()) {
			list.add(toMap(root.getAsJsonObject()));
		} else {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("data", body.trim());
			list.add(map);
		}
		return list;
	}

	private static HashMap<String, Object> toMap(JsonObject object) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (Map.Entry<String, JsonElement> e : object.entrySet()) {
			JsonElement value = e.getValue();
			// A JSON null is not a primitive, so it is stored as the text "null"; every stored
			// value is a String despite the Object type.
			map.put(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
		}
		return map;
	}
}
