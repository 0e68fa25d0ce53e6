/*
 * TypeToken subclass capturing List<LoginModel> so Gson can parse the 700 reply; owner is only
 * stored.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.LoginModel;

import java.util.List;

class LoginModelListTypeToken extends
TypeToken<List<LoginModel>> {
	final LoginFragment owner;

	LoginModelListTypeToken(LoginFragment loginFragment) {
		owner = loginFragment;
	}
}
