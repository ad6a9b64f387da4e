/*
 * An immutable holder for four values of any type, with equals, hashCode and toString based on
 * those values.
 */
package app.util;

import dy.s_2;

import java.io.Serializable;

/**
 * Serializable only as far as its components are: writing one that holds a non-serializable value
 * throws NotSerializableException.
 */
public final class Quadruple implements Serializable {
    private final Object first;
    private final Object fourth;
    private final Object second;
    private final Object third;

    public Quadruple(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    public final Object getFourth() {
        return this.fourth;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        // Null components are allowed. Each pair is compared with s_2.b, and the first mismatch
        // ends the check.
        if (!s_2.b(this.first, quadruple.first) || !s_2.b(this.second, quadruple.second) || !s_2.b(this.third, quadruple.third) || !s_2.b(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Null counts as 0 and each step multiplies by 31. For component hashes 1, 2, 3, 4 the
        // result is ((1*31+2)*31+3)*31+4 = 31810; large values wrap in int arithmetic.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        int hashCode3 = (hashCode2 + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Object obj4 = this.fourth;
        if (obj4 != null) {
            i = obj4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Nulls print as "null", e.g. (a, null, 3, x).
        return "(" + this.first + ", " + this.second + ", " + this.third + ", " + this.fourth + ')';
    }
}
