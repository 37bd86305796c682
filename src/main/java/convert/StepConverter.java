package convert;

/** Converter of a decoded resource into the requested type; this one passes it through. */
public class StepConverter {
    /**
     * Returns the same object, null included; the class is not final, so a subclass can override
     * this.
     */
    public Object convert(Object resource) {
        return resource;
    }
}
