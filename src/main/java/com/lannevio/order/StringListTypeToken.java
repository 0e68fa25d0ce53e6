/*
 * TypeToken subclass capturing List<String> for Gson; it only stores the HomeFragment passed in.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;

import java.util.List;

 class StringListTypeToken extends
TypeToken<List<String>> {
	final HomeFragment owner;

	StringListTypeToken(HomeFragment homeFragment) {
		owner = homeFragment;
	}
}
