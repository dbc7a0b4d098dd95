package com.ixlevio.landing.dashboard.model.performance

/** The dashboard's performance cards (GET dynamic_cards). */
class DashboardDynamicCardsModel
