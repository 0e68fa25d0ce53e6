/*
 * Gson TypeToken capturing List<String>, used by WalletFragment to parse its balance reply.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
    
    final WalletFragment fragment;
    
    StringListToken(WalletFragment fragment) {
        this.fragment = fragment;
    }
}
