package com.velleto.investgeros.news.providers.google.data.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/** The media:content element of an item: an image and, when given, its size. */
@Root(name = "content", strict = false)
public final class GoogleRssItemMediaContentBean {
    @Attribute(name = "url", required = false)
    private String url;
    @Attribute(name = "width", required = false)
    private Integer width;
    @Attribute(name = "height", required = false)
    private Integer height;

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
