/*
 * Value key made of four EdgeValue parts held in final fields, any of which may be null. equals
 * compares the parts in order with Objects.equals. hashCode folds them with multiplier 31,
 * counting null as 0, so equal keys give equal hashes and the class can be used as a hash map key.
 */
package unnamed;

import java.util.Objects;

public final class QuadKey {
    public final EdgeValue first;
    public final EdgeValue second;
    public final EdgeValue third;
    public final EdgeValue fourth;

    public QuadKey(EdgeValue q1, EdgeValue q2, EdgeValue q3, EdgeValue q4) {
        this.first = q1;
        this.second = q2;
        this.third = q3;
        this.fourth = q4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || !(other instanceof QuadKey)) return false;

        QuadKey that = (QuadKey) other;

        EdgeValue q1 = that.first;
        if (!Objects.equals(this.first, q1)) return false;

        if (!Objects.equals(this.second, that.second)) return false;
        if (!Objects.equals(this.third, that.third)) return false;
        if (!Objects.equals(this.fourth, that.fourth)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int r0 = this.first != null ? this.first.hashCode() : 0;
        int r1 = this.second != null ? this.second.hashCode() : 0;
        int r2 = this.third != null ? this.third.hashCode() : 0;
        int r4 = this.fourth != null ? this.fourth.hashCode() : 0;
        // Example: part hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 1026*31+4 = 31810.
        return (((((r0 * 31) + r1) * 31) + r2) * 31) + r4;
    }
}
