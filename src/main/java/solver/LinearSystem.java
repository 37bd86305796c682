package solver;

/** The system of rows a goal is optimised over. */
public class LinearSystem {
}
