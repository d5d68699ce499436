/*
 * Wraps a single Direction as a value object. Equality and hash follow the direction alone, so two
 * Edge instances for Up act as the same map key.
 */
package app.animation;

public final class Edge {
    public final Direction direction;

    public Edge(Direction direction) {
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Edge) && this.direction == ((Edge) obj).direction;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        return "Edge(direction=" + this.direction + ")";
    }
}
