// Stand-in for the transport runtime's payload encoding name.
package app.domain;

public final class EncodingScheme {
    public final String name;

    public EncodingScheme(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EncodingScheme && name.equals(((EncodingScheme) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
