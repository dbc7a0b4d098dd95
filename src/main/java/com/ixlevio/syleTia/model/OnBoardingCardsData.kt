/*
 * Supplies the fixed onboarding card definitions, each pairing an icon, a background, a title and
 * a description resource with a CardType. findCard rebuilds the three-card list on every call and
 * returns the first entry whose type matches.
 */
package com.ixlevio.syleTia.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import onboarding.CardType
import com.ixlevio.R

@Keep
data class OnBoardingCardsData(
    @DrawableRes val icon: Int,
    @DrawableRes val background: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val cardType: CardType
) {
    companion object {
        /**
         * Throws NoSuchElementException when no built card has the requested type; only
         * ADD_DEVICE_CARD, BUY_DEVICE_CARD and HOW_TO_INSTALL_DEVICE_CARD are built, so any other
         * type fails here.
         */
        fun findCard(cardType: CardType) : OnBoardingCardsData {
            return buildCards().first {
                it.cardType == cardType
            }
        }

        /**
         * List order decides which card wins if two share a CardType, because findCard takes the
         * first match; at present each type appears once.
         */
        private fun buildCards(): List<OnBoardingCardsData> {
            return mutableListOf<OnBoardingCardsData>().apply {
                add(
                    OnBoardingCardsData(
                        R.drawable.ic_got_new_gps_tracker,
                        R.drawable.bg_for_got_a_new_gps_tracker_card,
                        R.string.got_a_new_gps_tracker_question_mar,
                        R.string.add_your_new_device_to_start_tracking,
                        CardType.ADD_DEVICE_CARD
                    )
                )

                add(
                    OnBoardingCardsData(
                        R.drawable.ic_amazon,
                        R.drawable.bg_for_buy_devices_from_amazon_card,
                        R.string.buy_world_class_gps_trackers,
                        R.string.all_ixlevio_devices_now_available_on_amazon,
                        CardType.BUY_DEVICE_CARD
                    )
                )

                add(
                    OnBoardingCardsData(
                        R.drawable.ic_how_to_install_device,
                        R.drawable.bg_for_how_to_install_device_card,
                        R.string.how_to_install_device_question_mark,
                        R.string.view_step_by_step_guide_to_install_the_device,
                        CardType.HOW_TO_INSTALL_DEVICE_CARD
                    )
                )
            }
        }
    }
}
