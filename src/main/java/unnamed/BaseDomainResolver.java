package unnamed;

import rs.core.RsError;

/** The YoServer's root-domain resolver (DomainResolver): b() asks for a domain to try, a() hears how the connection went. */
public abstract class BaseDomainResolver {
    public abstract void a(boolean success, RsError error);

    public abstract String b();
}
