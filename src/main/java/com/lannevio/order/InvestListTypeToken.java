/*
 * Gson type token for List<InvestModel>, used to parse the investor list JSON reply.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.InvestModel;

import java.util.List;

class InvestListTypeToken extends TypeToken<List<InvestModel>> {
	final InvestListFragment outer;

	InvestListTypeToken(InvestListFragment fragment) {
		this.outer = fragment;
	}
}
