import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

/** Rewrites libraries' android.support references to AndroidX, as an Android build's Jetifier does: Jetify IN.jar OUT.jar ... */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // Arguments come in pairs, input then output. An odd count makes the last args[i + 1]
        // throw ArrayIndexOutOfBoundsException after the earlier pairs are written.
        for (int i = 0; i < args.length; i += 2) {
            processor.transform2(Set.of(new FileMapping(new File(args[i]), new File(args[i + 1]))), true, false);
        }
    }
}
