package J3;

/** Stand-in for the image loader's disk cache strategies; d caches the decoded resource. */
public final class m_2 {
    public static final m_2 d = new m_2("RESOURCE");
    public final String name;

    private m_2(String name) {
        this.name = name;
    }
}
