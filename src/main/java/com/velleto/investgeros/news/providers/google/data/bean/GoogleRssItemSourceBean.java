package com.velleto.investgeros.news.providers.google.data.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/** The source element of an item: the publisher's name, with its site in the url attribute. */
@Root(name = "source", strict = false)
public final class GoogleRssItemSourceBean {
    @Attribute(name = "url", required = false)
    private String url;
    @Text(required = false)
    private String source;

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }
}
