package unnamed;

/** The store the app was built for, which picks the sign-in flow. */
public enum Vendor {
    GOOGLE,
    HUAWEI
}
