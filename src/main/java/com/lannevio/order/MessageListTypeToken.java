/*
 * TypeToken subclass capturing List<MessModel> so Gson can parse the 716 reply into a typed list;
 * owner is only stored.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.MessModel;

import java.util.List;

class MessageListTypeToken extends
TypeToken<List<MessModel>> {
	final MessageListFragment owner;

	MessageListTypeToken(MessageListFragment messageListFragment) {
		owner = messageListFragment;
	}
};
