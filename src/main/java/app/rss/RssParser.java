/*
 * Parses an RSS document string into RssItem objects with the XmlPullParser API. parse turns the
 * string into bytes and sets up a pull parser without namespace processing, positioned on the root
 * tag. readRss then descends through channel and item elements, readItem collects title, pubDate
 * and any tag named in itemTags, and skip discards everything else. Each read method starts on a
 * START_TAG and returns after consuming the matching END_TAG, which the loops of its caller rely
 * on.
 */
package app.rss;

import android.util.Log;
import android.util.Xml;

import dy.s_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.coroutines.Continuation;

public final class RssParser {

    /**
     * Passed to every require call; while it is null, require does not check the namespace.
     */
    private String namespace;
    /**
     * Per-thread formatter from DateFormatHolder, so concurrent parses never share one
     * SimpleDateFormat.
     */
    private final ThreadLocal dateFormat = new DateFormatHolder();

    /**
     * Takes a Continuation parameter but does its work synchronously and returns the list
     * directly.
     */
    public final Object parse(String xmlString, Set<String> itemTags, Continuation<? super List<RssItem>> completion) {
        try {
            byte[] bytes = xmlString.getBytes(v00.d_2.b);
            s_2.f(bytes, "this as java.lang.String).getBytes(charset)");
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            List<RssItem> rss;
            try {
                XmlPullParser parser = Xml.newPullParser();
                // With namespace processing off, prefixed tags keep their prefix in getName, so
                // itemTags must list a tag such as dc:creator with its prefix.
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                parser.setInput(stream, (String) null);
                // nextTag moves past the XML declaration and whitespace to the root start tag,
                // which readRss then requires to be rss.
                parser.nextTag();
                s_2.f(parser, "parser");
                rss = readRss(parser, itemTags);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    zx.b_2.a(stream, e);
                }
            }
            zx.b_2.a(stream, null);
            return rss;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; this throw statement only lets the method end without a
            // value.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
        // without being wrapped.
        throw (T) thrown;
    }

    private final List<RssItem> readRss(XmlPullParser parser, Set<String> itemTags) throws IOException, XmlPullParserException {
        List entries = new ArrayList();
        // Event codes are the XmlPullParser constants: 2 is START_TAG, 3 is END_TAG, 4 is TEXT.
        parser.require(2, this.namespace, "rss");
        // Stops only at the END_TAG that closes rss, because readChannel and skip each consume the
        // end tags of the elements they handle.
        while (parser.next() != 3) {
            if (parser.getEventType() == 2) {
                String name = parser.getName();
                if (s_2.b(name, "channel")) {
                    // Items from several channel elements are all appended, in document order.
                    entries.addAll(readChannel(parser, itemTags));
                } else {
                    skip(parser);
                }
            }
        }
        return entries;
    }

    private final List<RssItem> readChannel(XmlPullParser parser, Set<String> itemTags) throws IOException, XmlPullParserException {
        parser.require(2, this.namespace, "channel");
        List entries = new ArrayList();
        while (true) {
            int eventType = parser.next();
            if (eventType == 3) {
                break;
            }
            if (parser.getEventType() != 2) {
                continue;
            }
            // After skip the parser sits on the skipped element's END_TAG, whose name is still not
            // item, so the check below fails and the loop moves on.
            if (!s_2.b(parser.getName(), "item")) {
                skip(parser);
            }
            if (s_2.b(parser.getName(), "item")) {
                entries.add(readItem(parser, itemTags));
            }
        }
        return entries;
    }

    private final RssItem readItem(XmlPullParser parser, Set<String> itemTags) throws IOException, XmlPullParserException {
        parser.require(2, this.namespace, "item");
        Map fields = new LinkedHashMap();
        String title = "";
        long pubDate = 0L;
        while (true) {
            int eventType = parser.next();
            // An END_TAG here can only be the one closing item, since each nested element is fully
            // consumed by readTagText, readPubDate or skip.
            if (eventType != 3) {
                if (parser.getEventType() != 2) {
                } else {
                    String tagName = parser.getName();
                    if (s_2.b(tagName, "title")) {
                        s_2.f(tagName, "tagName");
                        // A repeated title replaces the earlier one; a repeated pubDate or
                        // requested tag likewise keeps only its last value.
                        title = readTagText(parser, tagName);
                    } else {
                        if (s_2.b(tagName, "pubDate")) {
                            pubDate = readPubDate(parser);
                        } else if (itemTags.contains(tagName)) {
                            s_2.f(tagName, "tagName");
                            String value = readTagText(parser, tagName);
                            fields.put(tagName, value);
                        } else {
                            skip(parser);
                        }
                    }
                }
            } else {
                return new RssItem(title, pubDate, fields);
            }
        }
    }

    private final long readPubDate(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(2, this.namespace, "pubDate");
        String date = readText(parser);
        parser.require(3, this.namespace, "pubDate");
        // A string that does not match "EEE, dd MMM yyyy HH:mm:ss Z" yields 0, the same value
        // readItem keeps when no pubDate exists.
        return parseDate(date);
    }

    private final long parseDate(String dateStr) {
        if (dateStr == null) {
            return 0L;
        }
        try {
            SimpleDateFormat dateFormat = (SimpleDateFormat) this.dateFormat.get();
            Date date;
            Long l = null;
            if (dateFormat != null) {
                date = dateFormat.parse(dateStr);
            } else {
                date = null;
            }
            if (date != null) {
                l = Long.valueOf(date.getTime());
            }
            return l != null ? l.longValue() : 0L;
        } catch (Exception ex) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot parse date for string: '");
            sb.append(dateStr);
            String str = "'";
            sb.append(str);
            Log.e("Newss", sb.toString(), ex);
            return 0L;
        }
    }

    private final String readTagText(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        parser.require(2, this.namespace, tagName);
        String tagText = readText(parser);
        parser.require(3, this.namespace, tagName);
        return tagText;
    }

    private final String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        // Only a TEXT event right after the start tag is read. An empty element such as <title/>
        // gives "" and leaves the parser on its END_TAG, which readTagText requires; after text,
        // nextTag moves on to that END_TAG.
        if (parser.next() == 4) {
            String text = parser.getText();
            s_2.f(text, "parser.text");
            result = text;
            parser.nextTag();
        }
        return result;
    }

    private final void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // skip must start on a START_TAG. depth counts open elements and reaches 0 on the matching
        // END_TAG: for <a><b/></a> it goes 1, 2, 1, 0.
        if (parser.getEventType() != 2) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case 2:
                    depth++;
                    break;
                case 3:
                    depth--;
                    break;
            }
        }
    }
}
