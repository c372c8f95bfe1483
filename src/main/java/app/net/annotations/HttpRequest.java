/*
 * Declares a runtime-retained method annotation with a required HTTP method, a path defaulting to
 * empty and a body flag defaulting to false.
 */
package app.net.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpRequest {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
