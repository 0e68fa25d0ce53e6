/*
 * Captures the generic type List<LoginModel> so Gson can parse the JSON array of login records for
 * RegisterFragment.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.LoginModel;

import java.util.List;

class LoginListTypeToken extends TypeToken<List<LoginModel>> {

	final RegisterFragment fragment;


	LoginListTypeToken(RegisterFragment fragment) {
		this.fragment = fragment;
	}
}
