package freemarker.template;

import java.io.PrintStream;
import java.io.PrintWriter;

/** Stand-in for a template engine's error, which prints its own description before the stack trace. */
public class TemplateException extends Exception {
    public TemplateException(String message) {
        super(message);
    }

    public void printWithDescription(PrintStream out) {
        synchronized (out) {
            out.println("Template error: " + getMessage());
            printStackTrace(out);
        }
    }

    public void printWithDescription(PrintWriter out) {
        synchronized (out) {
            out.println("Template error: " + getMessage());
            printStackTrace(out);
        }
    }
}
