package unnamed;

import com.dorlelia.pos.models.scale.WeightModel;

/***
 * Interface to allow for change notification of scale weight
 */
public interface WeightListener {
    /***
     * Receives a weight model.
     * @param model The weight model
     */
    void onWeightChanged(WeightModel model);
}
