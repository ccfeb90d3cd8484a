package unnamed;

/** The network route DomainResolver reads (and drops). */
public class NetworkRoute {
}
