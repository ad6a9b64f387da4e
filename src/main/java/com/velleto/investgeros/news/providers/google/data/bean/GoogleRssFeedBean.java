package com.velleto.investgeros.news.providers.google.data.bean;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/** The rss document of a Google News search: the items of its channel. */
@Root(name = "rss", strict = false)
public final class GoogleRssFeedBean {
    @Path("channel")
    @ElementList(entry = "item", inline = true, required = false)
    private List<GoogleRssItemBean> items;

    public List<GoogleRssItemBean> getItems() {
        return items;
    }
}
