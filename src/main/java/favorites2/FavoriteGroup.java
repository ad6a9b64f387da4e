/*
 * Value type for a named group of tickers with an id and a float order, compared, hashed and
 * copied field by field. Instances come from the constructor, from copy or copyWithDefaults, or
 * from Companion.create, which assigns a fresh id and an order of 0.0f.
 */
package favorites2;

import app.storage.IdProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import java.io.Serializable;
import java.util.List;

import qx.CollectionsKt;

import identity.IdHolder;

public final class FavoriteGroup implements IdHolder, Serializable {

	public static final Companion factory = new Companion(null);
	private final String id;
	private final String name;
	/**
	 * The caller's list is stored as given, so later changes to it show in getTickers, equals and
	 * hashCode.
	 */
	private final List tickers;
	private final float order;

	public FavoriteGroup(String id, String name, List tickers, float order) {
		Intrinsics.g(id, "id");
		Intrinsics.g(name, "name");
		Intrinsics.g(tickers, "tickers");
		this.id = id;
		this.name = name;
		this.tickers = tickers;
		this.order = order;
	}


	/**
	 * Each set bit in flags keeps the group's own value instead of the argument: 1 keeps id, 2
	 * name, 4 tickers and 8 order. For flags 6, name and tickers come from group, while id and
	 * order come from the arguments.
	 */
	public static FavoriteGroup copyWithDefaults(FavoriteGroup group, String id, String name, List tickers, float order, int flags, Object o) {
		return group.copy(
				(flags & 1) != 0 ? group.id : id,
				(flags & 2) != 0 ? group.name : name,
				(flags & 4) != 0 ? group.tickers : tickers,
				(flags & 8) != 0 ? group.order : order
		);
	}

	public final FavoriteGroup copy(String id, String name, List tickers, float order) {
		Intrinsics.g(id, "id");
		Intrinsics.g(name, "name");
		Intrinsics.g(tickers, "tickers");
		return new FavoriteGroup(id, name, tickers, order);
	}

	@Override
	public String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final float getOrder() {
		return order;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FavoriteGroup)) {
			return false;
		}
		FavoriteGroup other = (FavoriteGroup) o;
		if (!Intrinsics.b(id, other.id)) {
			return false;
		}
		if (!Intrinsics.b(name, other.name)) {
			return false;
		}
		if (!Intrinsics.b(tickers, other.tickers)) {
			return false;
		}
		// Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
		// floatToIntBits term in hashCode.
		return Float.compare(order, other.order) == 0;
	}

	public final List getTickers() {
		return tickers;
	}

	@Override
	public int hashCode() {
		return ((id.hashCode() * 31 + name.hashCode()) * 31 + tickers.hashCode()) * 31 + Float.floatToIntBits(order);
	}

	@Override
	public String toString() {
		String id = this.id;
		String name = this.name;
		List tickers = this.tickers;
		float order = this.order;
		return "FavoriteGroup(id=" + id + ", name=" + name + ", tickers=" + tickers + ", order=" + order + ")";
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final FavoriteGroup create(String name) {
			Intrinsics.g(name, "name");
			// Each new group gets its id from IdProvider and starts with order 0.0f.
			return new FavoriteGroup(IdProvider.INSTANCE.getId(), name, CollectionsKt.k(), 0.0f);
		}

		private Companion() {
		}

	}

}
