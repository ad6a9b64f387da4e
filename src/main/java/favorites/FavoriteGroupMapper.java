/*
 * Converts favorite groups between the FavoriteGroup domain model and the FavoriteGroupEntity
 * storage entity, handing each ticker to TickerMapper.INSTANCE. Id, name and order are copied
 * unchanged in both directions, and ticker order is kept. getDomain can skip ticker mapping and
 * return an empty list when the caller needs only the group's metadata.
 */
package favorites;

import com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity;
import com.velleto.investgeros.storage.data.entity.TickerEntity;

import app.mapping.TickerMapper;

import app.model3.Ticker2;

import favorites2.FavoriteGroup;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FavoriteGroupMapper {
   public static final FavoriteGroupEntity getEntity(FavoriteGroup group) {
      String id = group.getId();
      String name = group.getName();
      Iterable tickers = (Iterable)group.getTickers();
      // collectionSizeOrDefault uses the size as initial capacity when tickers is a Collection,
      // and 10 otherwise.
      Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickers, 10));
      Iterator iterator = tickers.iterator();

      while(iterator.hasNext()) {
         entities.add(TickerMapper.INSTANCE.toEntity((Ticker2)iterator.next()));
      }

      // The entities become an array so they can feed the RealmList varargs constructor; a group
      // with no tickers yields an empty RealmList.
      TickerEntity[] tickerEntities = (TickerEntity[])entities.toArray(new TickerEntity[0]);
      Object[] copy = Arrays.copyOf(tickerEntities, tickerEntities.length);
      RealmList tickerList = new RealmList(copy);
      float order = group.getOrder();
      return new FavoriteGroupEntity(id, name, tickerList, order);
   }

   public static final FavoriteGroup getDomain(FavoriteGroupEntity entity, boolean withTickers) {
      String id = entity.getId();
      String name = entity.getName();
      List tickers;
      if (withTickers) {
         Iterable tickerEntities = (Iterable)entity.getTickers();
         tickers = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickerEntities, 10));
         Iterator iterator = tickerEntities.iterator();

         while(iterator.hasNext()) {
            TickerMapper mapper = TickerMapper.INSTANCE;
            TickerEntity tickerEntity = (TickerEntity)iterator.next();
            tickers.add(mapper.toModel(tickerEntity));
         }
      } else {
         // Without tickers the group still keeps its id, name and order, but its list is empty.
         tickers = CollectionsKt.emptyList();
      }

      return new FavoriteGroup(id, name, tickers, entity.getOrder());
   }
}
