/*
 * Converts field for field between Idea and the Realm IdeaEntity, in both directions.
 */
package news.rss;

import com.velleto.investgeros.storage.data.entity.IdeaEntity;

import dy.s_2;

import app.ideas.Idea;

public abstract class IdeaMapper {

    public static final IdeaEntity toEntity(Idea idea) {
        s_2.g(idea, "<this>");
        return new IdeaEntity(idea.getLink(), idea.getTitle(), idea.getPubDate(), idea.getDescription(), idea.getImage(), idea.getSymbol());
    }

    public static final Idea toIdea(IdeaEntity ideaEntity) {
        s_2.g(ideaEntity, "<this>");
        // The two constructors order description and pubDate differently; keep each argument in
        // its slot or they swap.
        return new Idea(ideaEntity.getLink(), ideaEntity.getTitle(), ideaEntity.getDescription(), ideaEntity.getPubDate(), ideaEntity.getImage(), ideaEntity.getSymbol());
    }
}
