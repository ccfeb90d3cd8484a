package unnamed;

/** The radar map's tile source: the provider to fetch from, and whether tiles are recoloured. */
public class RadarRequest {
    public Object provider;
    public boolean colorize;
}
