package onboarding

/** The onboarding cards of the device tab (OnBoardingCardsData.findCard). */
enum class CardType { ADD_DEVICE_CARD, BUY_DEVICE_CARD, HOW_TO_INSTALL_DEVICE_CARD }
