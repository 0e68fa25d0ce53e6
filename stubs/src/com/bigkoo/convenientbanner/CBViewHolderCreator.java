/*
 * Stand-in for the ConvenientBanner library (not served by any registry here), written from the
 * app's calls: makes the page holder of a banner.
 */
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator {

    /** A new {@link Holder} for one page. */
    Object createHolder();
}
