/*
 * Declares a runtime-visible parameter annotation; value must always be supplied, while encoded
 * may be omitted and then reads false.
 */
package app.net.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamEncodedNamed {

    String value();

    boolean encoded() default false;

}
