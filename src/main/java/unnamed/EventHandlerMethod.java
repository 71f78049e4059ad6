/*
 * Describes one EventBus subscriber method: the reflected Method, the event type it accepts, its
 * ThreadMode, priority and sticky flag. Two instances are equal when their lazily built signature
 * strings match. The signature combines the declaring class name, the method name and the event
 * type name.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class EventHandlerMethod {
    public String signature;
    public final Class<?> eventType;
    public final Method method;
    public final int priority;
    public final boolean sticky;
    public final ThreadMode threadMode;

    public EventHandlerMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the signature on first use and reuses it afterwards. The method is synchronized, so
     * two concurrent equals calls do not both build it. Example: class a.B with method onEvent and
     * event type c.D yields "a.B#onEvent(c.D".
     */
    public final synchronized void ensureSignature() {
        if (this.signature == null) {
            StringBuilder append = new StringBuilder(64).append(this.method.getDeclaringClass().getName()).append('#').append(this.method.getName()).append('(');
            append.append(this.eventType.getName());
            this.signature = append.toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventHandlerMethod)) {
            return false;
        }
        ensureSignature();
        EventHandlerMethod otherMethod = (EventHandlerMethod) other;
        otherMethod.ensureSignature();
        return this.signature.equals(otherMethod.signature);
    }

    @Override
    public final int hashCode() {
        // Equal signatures imply the same declaring class and method name, and Method.hashCode is
        // derived from exactly those two, so equal objects always hash equally.
        return this.method.hashCode();
    }
}
