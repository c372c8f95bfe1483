/*
 * Runtime-retained parameter annotation whose one member, encoding, is the string "binary" when a
 * usage does not set it.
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
public @interface ParamEncodingOnly {

    String encoding() default "binary";

}
