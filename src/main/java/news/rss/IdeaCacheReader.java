/*
 * Reads the cached idea feed stored for one query string from Realm. IdeaCacheRepository.getIdeas
 * hands an instance to RealmTransactor.read, and invoke casts the received object to Realm. The
 * first matching IdeaCacheEntity becomes an IdeaFeed with its updated stamp, each IdeaEntity
 * converted through IdeaMapper.toIdea.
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

import app.ideas.IdeaFeed;

final class IdeaCacheReader extends u_2 implements l_2 {
    final String query;

    IdeaCacheReader(String str) {
        super(1);
        this.query = str;
    }

    public final IdeaFeed readIdeas(Realm realm) {
        s_2.g(realm, "realm");
        IdeaCacheEntity ideaCacheEntity = (IdeaCacheEntity) realm.where(IdeaCacheEntity.class).equalTo("query", this.query).findFirst();
        if (ideaCacheEntity != null) {
            RealmList<IdeaEntity> ideas = ideaCacheEntity.getIdeas();
            ArrayList arrayList = new ArrayList(p_2.v(ideas, 10));
            for (IdeaEntity ideaEntity : ideas) {
                s_2.f(ideaEntity, "it");
                arrayList.add(IdeaMapper.toIdea(ideaEntity));
            }
            return new IdeaFeed(arrayList, ideaCacheEntity.getUpdated());
        }
        // Null means nothing is cached for this query; an entry with an empty list still yields an
        // empty IdeaFeed.
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return readIdeas((Realm) obj);
    }
}
