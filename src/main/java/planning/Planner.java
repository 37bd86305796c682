package planning;

/** Shared state of one solver run that rows are created for. */
public class Planner {
}
