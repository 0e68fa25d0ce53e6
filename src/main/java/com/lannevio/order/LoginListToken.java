/*
 * Gson type token whose getType gives List<LoginModel>, for parsing RegisterFragment2's login
 * data.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.LoginModel;

import java.util.List;

class LoginListToken extends TypeToken<List<LoginModel>> {

	final RegisterFragment2 owner;

	LoginListToken(RegisterFragment2 ref) {
		owner = ref;
	}
}
