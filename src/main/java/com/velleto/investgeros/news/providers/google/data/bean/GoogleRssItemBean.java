package com.velleto.investgeros.news.providers.google.data.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** One item of a Google News feed. */
@Root(name = "item", strict = false)
public final class GoogleRssItemBean {
    @Element(name = "title", required = false)
    private String title;
    @Element(name = "link", required = false)
    private String link;
    @Element(name = "description", required = false, data = true)
    private String description;
    @Element(name = "pubDate", required = false)
    private String pubDate;
    @Element(name = "source", required = false)
    private GoogleRssItemSourceBean source;
    @Element(name = "content", required = false)
    private GoogleRssItemMediaContentBean mediaContent;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getPubDate() {
        return pubDate;
    }

    public GoogleRssItemSourceBean getSource() {
        return source;
    }

    public GoogleRssItemMediaContentBean getMediaContent() {
        return mediaContent;
    }
}
