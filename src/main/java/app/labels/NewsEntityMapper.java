/*
 * Converts between RSS feed items and stored news entities through the single INSTANCE. toEntity
 * chooses a row key and copies every field across, and toModel copies the same fields back without
 * the key.
 */
package app.labels;

import com.velleto.investgeros.storage.data.entity.NewsEntity;

import app.storage.IdProvider;

import dy.Intrinsics;

import rss.feed.RssItem;

public final class NewsEntityMapper {
    public static final NewsEntityMapper INSTANCE = new NewsEntityMapper();

    private NewsEntityMapper() {
    }

    public final NewsEntity toEntity(RssItem model) {
        String id;
        Intrinsics.g(model, "model");
        String link = model.getLink();
        // Items without a link get a generated id
        if (link == null) {
            id = IdProvider.INSTANCE.getId();
        } else {
            id = link;
        }
        // The link is passed both as the id and as the link field. For a null link, the entity
        // keeps null as its link while the id holds the generated value.
        return new NewsEntity(id, model.getLink(), model.getTitle(), model.getDescription(), model.getSource(), model.getSourceUrl(), model.getDate(), model.getSmallImageUrl(), model.getBigImageUrl());
    }

    public final RssItem toModel(NewsEntity entity) {
        Intrinsics.g(entity, "entity");
        return new RssItem(entity.getLink(), entity.getTitle(), entity.getDescription(), entity.getSource(), entity.getSourceUrl(), entity.getDate(), entity.getSmallImageUrl(), entity.getBigImageUrl());
    }
}
