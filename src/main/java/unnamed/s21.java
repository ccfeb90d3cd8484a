package unnamed;

import rs.core.RsError;

/** The YoServer's root-domain resolver (DomainResolver): b() asks for a domain to try, a() hears how the connection went. */
public abstract class s21 {
    public abstract void a(boolean success, RsError error);

    public abstract String b();
}
