// Stand-in for the host workbench's operation annotation.
package es.uvigo.ei.aibench.core.operation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Operation {

	String name();

	boolean enabled() default true;
}
