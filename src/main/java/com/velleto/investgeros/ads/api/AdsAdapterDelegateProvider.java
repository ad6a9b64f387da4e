package com.velleto.investgeros.ads.api;

import java.util.List;

import ku.b_2;

/**
 * Implemented by the application: the adapter delegates that show ads inside the app's lists.
 */
public interface AdsAdapterDelegateProvider {
    b_2<List<Object>>[] adapterDelegates();
}
