/*
 * Chooses and rotates the root domain used for connections, keeping the next candidate in the
 * shared RootDomains.i. b() decides whether a resolution starts, sets pending and returns the
 * domain id to try. a() receives the outcome and does nothing unless pending is set. On success
 * the candidate is cleared and the domain id and a timestamp are written to settings. A failure
 * with an error, while ConnectivityCheck.a() is true, moves the candidate one step along
 * RootDomains.h.
 */
package unnamed;

import rs.core.RsError;

/**
 * Domain resolver for YoServer.
 */
public final class DomainResolver extends BaseDomainResolver {

    public boolean pending;

    public static long lastTime;
    public static boolean disabled;

    @Override
    public final void a(boolean success, RsError error) {
        int state = ResolverState.a;
        ((MainThreadCheck) ThreadCheckProvider.b()).h();

        if (!pending) {
            return;
        }

        // Clearing pending first means any repeated callback for the same attempt returns at the
        // check above.
        pending = false;
        nu3.Q(false);

        String domain = RootDomains.i;

        if (domain == null) {
            domain = RootDomains.f();
        }

        // On success the candidate is cleared, so RootDomains.f() supplies the domain until a
        // later failure picks another.
        if (success) {
            RootDomains.i = null;

            SettingsWriter.d("lastConnectedRootDomainId", domain);
            String string = ConnectionClock.l(ConnectionClock.b());
            SettingsWriter.d("lastConnectedRootDomainTimestamp", string);
            return;
        }

        // A failure without an error, or with ConnectivityCheck.a() false, keeps the current
        // candidate.
        if (error == null) {
            return;
        }

        if (!ConnectivityCheck.a()) {
            return;
        }

        SessionLog sessionLog = SessionLogHolder.a;
        if (sessionLog != null) {
            sessionLog.b("pick_next_domain", null);
        }

        domain = RootDomains.i;
        if (domain == null) {
            domain = RootDomains.f();
        }

        String[] domainIds = RootDomains.h;
        int index = ObjectArrays.s0(domainIds, domain);

        // An unknown id is reported but still yields a usable index: -1 becomes 0 below, so
        // rotation restarts at the first entry.
        if (index == -1) {
            ResolverLogTarget logTarget = ResolverLogTargetHolder.a;
            CrashKeyLogger.Y("currentDomainId", domain);
            CrashKeyLogger.Y("YoServer.resolveRootDomainId()}", RootDomains.f());
            ProblemReporter.u("YoServer.rootDomainIds", ObjectArrays.u0(domainIds, ",", null, 62), "domain not found");
        }

        // Wraps around: with three ids and index 2, the increment gives 3, which exceeds 2 and
        // resets the index to 0.
        index++;
        if (index > domainIds.length - 1) {
            index = 0;
        }

        RootDomains.i = domainIds[index];
    }

    @Override
    public final String b() {
        int state = ResolverState.a;
        ((MainThreadCheck) ThreadCheckProvider.b()).h();

        String resolvedRootDomainId = null;

        NetworkRoute route = NetworkState.a;
        NetworkStateInfo info = NetworkInfoReader.c(NetworkState.e.q());

        // Returns null unless RootDomains.m is set and the conditions below hold. pending is set only when
        // resolving.
        if (!RootDomains.m) {
            return resolvedRootDomainId;
        }

        // && binds tighter than ||, so this reads !k() && (l() || (g() && n) || o()) && !disabled.
        boolean shouldResolve = !NetworkState.k() && (DeviceChecks.l() || DeviceChecks.g() && RootDomains.n || info.o()) && !disabled;

        // pending is set even when RootDomains.i is null. In that case null is returned while a()
        // still waits for the outcome.
        if (shouldResolve) {
            String domain = RootDomains.i;
            if (domain != null) {
                resolvedRootDomainId = RootDomains.d(domain);
            }
            nu3.Q(true);
            pending = true;
        }

        return resolvedRootDomainId;
    }
}
