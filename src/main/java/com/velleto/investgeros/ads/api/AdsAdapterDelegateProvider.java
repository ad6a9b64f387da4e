package com.velleto.investgeros.ads.api;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

/**
 * Implemented by the application: the adapter delegates that show ads inside the app's lists.
 */
public interface AdsAdapterDelegateProvider {
    AdapterDelegate<List<Object>>[] adapterDelegates();
}
