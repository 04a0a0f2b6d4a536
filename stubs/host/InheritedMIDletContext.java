package host;

import java.lang.reflect.Field;
import java.util.Map;

import org.microemu.MIDletBridge;
import org.microemu.microedition.ImplementationInitialization;

/**
 * Host shim for MicroEmulator 2.0.4, loaded with its --impl option; not game code.
 * MicroEmulator keeps the running MIDlet in a plain ThreadLocal set on the thread that constructs it,
 * so a thread that the MIDlet starts in its constructor (MyMidlet loads /font.res through ResourcePool's
 * thread) has no MIDlet, and Image.createImage(String) cannot find the MIDlet's resources there.
 * This makes that ThreadLocal inheritable, so such threads see the MIDlet that started them, as on a phone.
 */
public final class InheritedMIDletContext implements ImplementationInitialization {

    public void registerImplementation(Map parameters) {
        try {
            Field contexts = MIDletBridge.class.getDeclaredField("threadMIDletContexts");
            contexts.setAccessible(true);
            contexts.set(null, new InheritableThreadLocal());
        } catch (Exception e) {
            throw new IllegalStateException("MicroEmulator's MIDlet context can't be made inheritable: " + e);
        }
    }

    public void notifyMIDletStart() {
    }

    public void notifyMIDletDestroyed() {
    }
}
