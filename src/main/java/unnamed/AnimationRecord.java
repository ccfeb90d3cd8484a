/*
 * Plain mutable holder for one animation's state: its tween values from source to end, counters,
 * flags, speed, timestamp, sprite and name.
 */
package unnamed;

public final class AnimationRecord {
    public Cache owner;
    public TweenValue source;
    public TweenValue start;
    public TweenValue current;
    public TweenValue end;
    public int count;
    public boolean active;
    public int flags;
    public float speed;
    public long timestamp;
    public SpriteRef sprite;
    public NamedItem state;
    public String name;
}
