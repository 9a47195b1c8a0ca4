// Stand-in for the transport runtime's destination (backend and package names sent as extras).
package app.destination;

import app.domain.EncodingScheme;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class TransportDestination {
    public static final Set<EncodingScheme> SUPPORTED_ENCODINGS =
            new HashSet<>(Arrays.asList(new EncodingScheme("proto"), new EncodingScheme("json")));
    public String backendName;
    public String packageName;
}
