/*
 * Checks that JsonParser returns a scalar data field as its text and a nested array as JSON text,
 * returns one map per element of a top-level array, and trims plain text and stores it under data.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;

import com.lannevio.http.JsonParser;

import org.junit.Test;

/** The answer parser that every request task rests on. */
public class CoreTest extends ServerTest {

    @Test
    public void parserKeepsTextAndJson() {
        assertEquals("0", JsonParser.parse("{\"data\":0}").get(0).get("data"));
        assertEquals("0", JsonParser.parse("{\"data\":\"0\"}").get(0).get("data"));
        assertEquals("[{\"id\":1}]", JsonParser.parse("{\"data\":[{\"id\":1}]}").get(0).get("data"));
        assertEquals(2, JsonParser.parse("[{\"data\":\"a\"},{\"data\":\"b\"}]").size());
        assertEquals("plain text", JsonParser.parse(" plain text ").get(0).get("data"));
    }
}
