/*
 * An options screen with eleven volume steps, from 0% to 100% in tens. populateItems builds one
 * checkable item per step, using the step number as its id, and checks the step nearest the
 * current volume. onItemSelected converts the id back to a 0–1 volume and stores it straight away.
 */
package unnamed;

import java.util.ArrayList;

import yo.app.R;
import yo.lib.mp.model.options.SoundOptions;

public class VolumeOptionsFragment extends OptionsFragmentBase {
    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final void populateItems(ArrayList list) {
        // Volume is stored as 0–1 and scaled to a whole percent for comparison (0.3 is 30, not 30.000002).
        float currentVolume = Math.round(SoundOptions.INSTANCE.getVolume() * 100.0F);

        for (int i = 0; i < 11; ++i) {
            // Titles come from i times 10, so step 3 reads "30%".
            float volumeToSet = i * 10;
            int intValue = (int) Math.floor(volumeToSet);
            String title = intValue + "%";
            ListItem item = new ListItem();
            item.id = -1L;
            new ArrayList<>();
            item.id = i;
            item.title = title;
            item.editTitle = null;
            item.description = null;
            item.editDescription = null;
            item.icon = null;
            item.inputType = 524289;
            item.descriptionInputType = 524289;
            item.editInputType = 1;
            item.descriptionEditInputType = 1;
            item.flags = 112;
            item.checkSetId = 1;
            // Only the nearest step is checked, so a volume of 45 checks 50 alone.
            if (Math.round(currentVolume / 10.0F) == i) {
                item.setChecked(true);
            }

            list.add(item);
        }

    }

    @Override
    public final void onItemSelected(ListItem item) {
        // Dividing the step id by 10 restores the stored range, so id 7 gives a volume of 0.7 and
        // id 10 gives 1.0.
        float volume = (int) item.id / 10.0F;
        SoundOptions.INSTANCE.setVolume(volume);
    }

    @Override
    public final ListPanel createHeader() {
        return new ListPanel(Strings.translate("Sound"), null, null,
                DrawableUtil.getDrawable(this.getActivity(), R.drawable.ic_volume_up_white_48dp), 6);
    }
}
