package com.lannevio.poster_zd;

public final class R {
}
