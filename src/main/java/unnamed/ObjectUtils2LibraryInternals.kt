/*
 * Groups thin wrappers, each making one call or a short fixed sequence and keeping no state
 * between calls. Option lookups cast their result to the requested type, and propertyIdOf maps
 * names to fixed integer ids. The map helpers copy the given map before building their container.
 * callObjectMethod resolves a named function on an object first through the object's own entries
 * and then through its single built-in.
 */
package unnamed

import androidx.lifecycle.ViewModel as ViewModelBase
import androidx.camera.camera2.impl.UseCaseCameraRequestControl.Type
import com.google.android.gms.internal.measurement.zzada
import com.google.android.gms.internal.measurement.zzaef
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzak
import com.google.android.gms.internal.measurement.zzao
import com.google.android.gms.internal.measurement.zzas
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa
import com.google.android.gms.internal.mlkit_vision_common.zzae
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass as KClassRef

/**
 * Decompiled copies of library internals (camera options, measurement and ML Kit containers,
 * motion layout ids, the lifecycle view-model factory defaults, the measurement script calls)
 * that stood in ObjectUtils2; they stay out of the build, and their callers use the libraries.
 * Callers that pass an option value of another type get a ClassCastException here, not a null.
 */
object ObjectUtils2LibraryInternals {
    fun getExecutorElement(provider: ExecutorProvider, executor: Executor): Executor {
        // The given executor is passed as the fallback value for the lookup.
        return provider.retrieveOption(ExecutorProvider.EXECUTOR_OPTION, executor) as Executor
    }

    fun callFunctionAt(function: zzbk, argumentCount: Int, arguments: ArrayList<Any?>, index: Int): Any? {
        // Calls zzh.a with the function's name, the count and the arguments before reading; an
        // index outside the list throws IndexOutOfBoundsException.
        zzh.a(function.name, argumentCount, arguments)
        return arguments.get(index)
    }

    fun propertyIdOf(name: String): Int {
        // The match is exact and case-sensitive: "alpha" gives 303, while "Alpha" or any unlisted
        // name gives -1.
        return when (name) {
            "target" -> 101
            "frame" -> 100
            "curveFit" -> 301
            "alpha" -> 303
            "visibility" -> 302
            "translationX" -> 304
            "translationY" -> 305
            "translationZ" -> 306
            "elevation" -> 307
            "rotationX" -> 308
            "rotationY" -> 309
            "rotationZ" -> 310
            "scaleX" -> 311
            "scaleY" -> 312
            "pivotX" -> 313
            "pivotY" -> 314
            "progress" -> 315
            "pathRotate" -> 316
            "easing" -> 317
            "pivotTarget" -> 318
            else -> -1
        }
    }

    fun computeOffset(
        value: Int,
        first: Int,
        second: Int
    ): Int {
        // Plain Int addition, which wraps silently on overflow.
        return zzada.b(value) + first + second
    }

    fun copyList(list: zzaef): zzaef {
        val size = list.size
        // Passes twice the current size, for example 8 for a list of 4; a size above Int.MAX_VALUE
        // / 2 wraps negative.
        return list.zzg(size + size)
    }

    fun newBarcodeContainer(map: HashMap<Any?, Any?>): zzfa {
        // The map is copied into a new HashMap before wrapping, and the container is then built
        // with no arguments.
        Collections.unmodifiableMap(HashMap(map))
        return zzfa()
    }

    fun newCommonContainer(map: HashMap<Any?, Any?>): zzae {
        Collections.unmodifiableMap(HashMap(map))
        return zzae()
    }

    fun newLabelsContainer(map: HashMap<Any?, Any?>) {
        Collections.unmodifiableMap(HashMap(map))
    }

    fun unsupportedCreate(modelClass: Class<*>) {
        // Throws on every call, whatever modelClass is given.
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. " +
                "You may need to override the method and provide a custom implementation. " +
                "Note that using `Factory.create(String)` is not supported and considered an error."
        )
    }

    fun resolveViewModel(
        factory: ViewModelFactory,
        modelClass: KClassRef<*>,
        extras: CreationExtras
    ): ViewModelBase {
        // The KClass is turned into a Java Class through DialogResults.toJavaClass, and extras
        // pass through unchanged.
        return factory.create(DialogResults.toJavaClass(modelClass), extras)
    }

    fun measureWithDefaults(measurer: LayoutMeasurer, parameters: Map<String, Any?>): MeasureResult {
        return measurer.measure(parameters, Type.DEFAULT, DefaultMeasureBlock.DEFAULT)
    }

    fun putAndCreateSet(map: LinkedHashMap<String, Any?>, key: String, entry: RegistryEntry): LinkedHashSet<Any?> {
        // put replaces any entry already under key; the returned set is new and empty.
        map.put(key, entry)
        return LinkedHashSet()
    }

    fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
        kotlin.c.b(result)
        // The returned ref is fresh, and its element keeps the default null.
        return Ref.ObjectRef()
    }

    fun checkParameters(
        receiver: ModelItem?,
        first: ModelItem?,
        firstName: String?,
        second: ModelItem?,
        secondName: String?
    ) {
        // A null receiver throws NullPointerException, while the other two are checked by
        // NullChecks.checkParameter under their given names.
        Objects.requireNonNull(receiver)
        NullChecks.checkParameter(first, firstName)
        NullChecks.checkParameter(second, secondName)
    }

    fun checkStrings(first: String?, second: String?, third: String?) {
        // Checks run in argument order, and the first null throws.
        Objects.requireNonNull(first)
        Objects.requireNonNull(second)
        Objects.requireNonNull(third)
    }

    // Calls a named function on the object; only "hasOwnProperty" is built in.
    fun callObjectMethod(target: zzak, call: zzas, scope: zzg, arguments: ArrayList<Any?>): zzao? {
        val name = call.a
        // The object's own entries are checked first, so an entry named "hasOwnProperty" takes
        // precedence over the built-in below.
        if (target.h(name)) {
            val value = target.a(name)
            if (value is zzai) {
                return value.b(scope, arguments)
            }
            // A found entry that is not a zzai fails with "<name> is not a function", then null is
            // returned.
            Failures.fail(StringHelpers.concat(name, " is not a function"))
            return null
        }
        if ("hasOwnProperty" == name) {
            zzh.a("hasOwnProperty", 1, arguments)
            // Only the first argument is read: an empty list throws IndexOutOfBoundsException, and
            // a first argument that is not a zzao throws ClassCastException.
            val property = arguments.get(0) as zzao
            // zzao.e1 is returned when target.h accepts the converted argument, and zzao.f1
            // otherwise.
            if (target.h(scope.b.b(scope, property).zzc())) {
                return zzao.e1
            }
            return zzao.f1
        }
        // Any other missing name fails with "Object has no function <name>", followed by a null
        // result.
        Failures.fail(CommonUtils4.concatStrings("Object has no function ", name))
        return null
    }
}
