/*
 * Replaces the cached ideas for one query in Realm with a feed's contents.
 * IdeaCacheRepository.saveIdeas passes an instance to RealmTransactor.write, and invoke casts the
 * received object to Realm.
 */
package news.rss;

import com.velleto.investgeros.storage.data.entity.IdeaCacheEntity;
import com.velleto.investgeros.storage.data.entity.IdeaEntity;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import qx.p_2;

import app.ideas.Idea;
import app.ideas.IdeaFeed;

final class IdeaCacheWriter extends u_2 implements l_2 {
    final IdeaFeed feed;
    final String query;

    IdeaCacheWriter(String str, IdeaFeed ideaFeed) {
        super(1);
        this.query = str;
        this.feed = ideaFeed;
    }

    public final Boolean writeIdeas(Realm realm) {
        s_2.g(realm, "realm");
        IdeaCacheEntity ideaCacheEntity = (IdeaCacheEntity) realm.where(IdeaCacheEntity.class).equalTo("query", this.query).findFirst();
        if (ideaCacheEntity != null) {
            RealmList<IdeaEntity> ideas = ideaCacheEntity.getIdeas();
            if (ideas != null) {
                // deleteAllFromRealm removes the old idea objects from the database, not just from
                // the list, so none stay behind unattached.
                ideas.deleteAllFromRealm();
            }
        }
        if (ideaCacheEntity == null) {
            // A new entry starts with an empty list and updated 0. The managed copy returned here
            // must be used so the following changes are stored.
            ideaCacheEntity = (IdeaCacheEntity) realm.copyToRealmOrUpdate(new IdeaCacheEntity(this.query, new RealmList<>(), 0L));
        }
        ideaCacheEntity.setUpdated(this.feed.getTimestamp());
        Iterable<Idea> feedIdeas = this.feed.getIdeas();
        ArrayList arrayList = new ArrayList(p_2.v(feedIdeas, 10));
        for (Idea idea : feedIdeas) {
            arrayList.add(IdeaMapper.toEntity(idea));
        }
        // The list was emptied first, so this leaves exactly the feed's ideas: three ideas
        // replacing five cached ones end as three.
        return Boolean.valueOf(ideaCacheEntity.getIdeas().addAll(arrayList));
    }

    @Override
    public Object invoke(Object obj) {
        return writeIdeas((Realm) obj);
    }
}
